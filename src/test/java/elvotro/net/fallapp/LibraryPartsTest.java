/*
 * Tests three parts directly rather than through a screen: FalListAdapter building and reusing
 * menu rows, the string agent.a() builds from f_2 name and version pairs, and the propagator hooks
 * zze calls around its messages.
 */
package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import app.fortune.FalItem;
import c.c.c.g.e_2;
import c.c.c.q.c_2;
import c.c.c.q.d_2;
import c.c.c.q.f_2;
import c.c.c.q.g;
import c.c.c.q.h;
import com.google.android.gms.internal.firebase_iid.zze;
import com.google.android.gms.internal.firebase_iid.zzg;
import fortune.ui.FalListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * d_2.a().a and zze.propagator are static, so without this reset one test's entries and hooks
     * would leak into the next.
     */
    @After
    public void clear() {
        d_2.a().a.clear();
        zze.propagator = null;
    }

    @Test
    public void falListAdapterFillsRowsAndReusesRecycledOnes() {
        Context context = RuntimeEnvironment.getApplication();
        List<FalItem> items = Arrays.asList(new FalItem("یک", R.drawable.tarot), new FalItem("دو", R.drawable.coffee));
        FalListAdapter adapter = new FalListAdapter(context, R.layout.falitem, items);
        ListView parent = new ListView(context);

        // A null convertView makes the adapter inflate a row; passing that row back for position 1
        // must return the same object with its title and image refilled.
        View row = adapter.getView(0, null, parent);
        TextView title = (TextView) row.findViewById(R.id.textView);
        assertEquals("یک", title.getText().toString());
        // The title size must equal 18sp converted to pixels for the test's display metrics,
        // within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()),
                title.getTextSize(), 0.01f);
        assertEquals(R.drawable.tarot, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("دو", title.getText().toString());
        assertEquals(R.drawable.coffee, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void userAgentJoinsContainerLibrariesThenRegistry() {
        // LinkedHashSet keeps insertion order, so the expected output lists a before b.
        Set<f_2> libraries = new LinkedHashSet<>(Arrays.asList(f_2.a("a", "1"), f_2.a("b", "2")));
        e_2 container = new e_2() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> b(Class<T> type) {
                // The anonymous container returns the pairs only when asked for f_2, and an empty
                // set for any other type.
                return type == f_2.class ? (Set<T>) libraries : new LinkedHashSet<>();
            }
        };
        // Each pair appears as name/version, pairs joined by one space, with the container's pairs
        // first.
        h agent = (h) c_2.b().c.a(container);
        assertEquals("a/1 b/2", agent.a());

        // A pair added to d_2.a().a after agent was built still appears in the next a() call, so
        // the string is rebuilt on each call.
        d_2.a().a.add((f_2) g.a("c", "3").c.a(container));
        assertEquals("a/1 b/2 c/3", agent.a());
    }

    @Test
    public void zzePropagatorSeesQueueDispatchAndThrow() {
        List<String> seen = new ArrayList<>();
        // Records each hook call as text so the order of calls can be compared as one list.
        zze.propagator = new zzg() {
            public void zza(zze handler, Message msg, long uptimeMillis) { seen.add("queued " + msg.what); }
            public Object zza(zze handler, Message msg) { seen.add("before " + msg.what); return "token"; }
            public void zza(zze handler, Throwable t, Object token) { seen.add("threw " + t.getMessage() + " " + token); }
            public void zza(zze handler, Message msg, Object token) { seen.add("after " + msg.what + " " + token); }
        };
        List<Integer> handled = new ArrayList<>();
        zze handler = new zze(Looper.getMainLooper(), msg -> {
            if (msg.what == 2) throw new IllegalStateException("boom");
            handled.add(msg.what);
            return true;
        });

        handler.sendEmptyMessage(1);
        // Running the main looper dispatches the queued message; the order must be queued, before,
        // after, and the token the before hook returned reaches the after hook.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("queued 1", "before 1", "after 1 token"), seen);
        assertEquals(Arrays.asList(1), handled);

        seen.clear();
        Message failing = handler.obtainMessage(2);
        // Calling dispatchMessage directly bypasses the queue, so no queued entry appears; the
        // exception still reaches the caller, after both the throw hook and the after hook ran
        // with the token.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> handler.dispatchMessage(failing));
        assertEquals("boom", thrown.getMessage());
        assertEquals(Arrays.asList("before 2", "threw boom token", "after 2 token"), seen);

        // With no propagator set, messages still reach the callback, so 3 is handled.
        zze.propagator = null;
        handler.sendEmptyMessage(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 3), handled);
    }
}
