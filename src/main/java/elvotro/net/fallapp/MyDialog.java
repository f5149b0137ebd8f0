/*
 * Dialog fragment that shows two share buttons and forwards each tap to its host activity through
 * ShareListener. The host must implement ShareListener, because onAttach casts it and would throw
 * ClassCastException otherwise.
 */
package elvotro.net.fallapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class MyDialog extends DialogFragment implements View.OnClickListener {

    public RelativeLayout fileButton, linkButton;
    public ShareListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set here before onCreateView wires the buttons, so onClick always has a
        // host to call.
        listener = (ShareListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mydialog, null);
        getDialog().setTitle("به اشتراک گذاری");
        fileButton = v.findViewById(R.id.action_file);
        linkButton = v.findViewById(R.id.action_link);
        fileButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);
        return v;
    }

    /**
     * Both ids are checked separately; a view has one id, so at most one callback runs per tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_link) {
            listener.shareLink();
        }
        if (v.getId() == R.id.action_file) {
            listener.shareFile();
        }
    }

    public interface ShareListener {
        void shareFile();

        void shareLink();

    }
}
