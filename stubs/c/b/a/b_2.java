package c.b.a;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the image-loading library: u/t start a request, q/p name a drawable id or a Uri,
 * n0 sets it on the ImageView at once, with no cache or background thread.
 */
public class b_2 {
    public final Context context;
    public Integer resourceId;
    public Uri uri;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 u(Activity activity) {
        return new b_2(activity);
    }

    public static b_2 t(Context context) {
        return new b_2(context);
    }

    public b_2 q(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public b_2 p(Uri uri) {
        this.uri = uri;
        return this;
    }

    public void n0(ImageView view) {
        if (uri != null) {
            view.setImageURI(uri);
        } else {
            view.setImageResource(resourceId);
        }
    }
}
