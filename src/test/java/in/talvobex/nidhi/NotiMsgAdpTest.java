/*
 * This Robolectric test builds NotiMsgAdp over a list of two NotiMsg items and binds a row for
 * each position. It checks that each row shows its message in three text views and leaves txtmob
 * blank. It then checks that a recycled row passed back in is returned and rebound. It also checks
 * that getCount follows the list after an item is added.
 */
package in.talvobex.nidhi;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NotiMsgAdpTest {
    /**
     * Builds a message whose title, date and body all carry n, so a row can be matched to its
     * position.
     */
    private static NotiMsg msg(int n) {
        NotiMsg msg = new NotiMsg();
        msg.setmsgTitle("title " + n);
        msg.setmsgDate("date " + n);
        msg.setmsgData("body " + n);
        return msg;
    }

    /**
     * Title, date and body are expected in txtpname, txtregno and txtaddress, in that order.
     */
    private static void assertRow(View row, int n) {
        TextView name = row.findViewById(R.id.txtpname);
        TextView regno = row.findViewById(R.id.txtregno);
        TextView address = row.findViewById(R.id.txtaddress);
        assertEquals("title " + n, name.getText().toString());
        assertEquals("date " + n, regno.getText().toString());
        assertEquals("body " + n, address.getText().toString());
        // Only the title and date views must be bold; the body's style is not checked.
        assertEquals(Typeface.BOLD, name.getTypeface().getStyle());
        assertEquals(Typeface.BOLD, regno.getTypeface().getStyle());
        assertEquals("", ((TextView) row.findViewById(R.id.txtmob)).getText().toString());
    }

    @Test
    public void rowsShowTheirMessageAndRecycledRowsAreRebound() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<NotiMsg> list = new ArrayList<>();
        list.add(msg(0));
        list.add(msg(1));
        NotiMsgAdp adapter = new NotiMsgAdp(context, list);
        ListView parent = new ListView(context);

        View first = adapter.getView(0, null, parent);
        assertRow(first, 0);
        assertRow(adapter.getView(1, null, parent), 1);
        ((TextView) first.findViewById(R.id.txtmob)).setText("stale");
        // Passing first as convertView must hand back that same view, now bound to position 1.
        assertSame(first, adapter.getView(1, first, parent));
        assertRow(first, 1);

        // Added after construction, so the count reaching 3 shows the adapter reads the given
        // list, not a copy.
        list.add(msg(2));
        assertEquals(3, adapter.getCount());
    }
}
