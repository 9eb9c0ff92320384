/*
 * Feeds a list of NotiMsg objects into an Android list view, inflating card_item rows and reusing
 * them through a ViewHolder kept as each row's tag. getView maps title, date and body onto the
 * first three text views and blanks the fourth.
 */
package in.talvobex.nidhi;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NotiMsgAdp extends BaseAdapter {
    private final Context mContext;
    ArrayList<NotiMsg> msgList;


    public NotiMsgAdp(Context context, ArrayList<NotiMsg> msgList) {
        this.mContext = context;
        this.msgList = msgList;

    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the NotiMsg at it, so a caller wanting the
        // message must index msgList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotiMsg msg = msgList.get(position);

        // Only a freshly inflated row gets its views looked up and a holder attached; a recycled
        // convertView already carries its ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.card_item, null);

            TextView nameTextView = convertView.findViewById(R.id.txtpname);
            TextView regnoTextView = convertView.findViewById(R.id.txtregno);
            TextView addTextView = convertView.findViewById(R.id.txtaddress);
            TextView mobTextView = convertView.findViewById(R.id.txtmob);

            convertView.setTag(new ViewHolder(nameTextView, regnoTextView, addTextView, mobTextView ));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.nameTextView.setText(msg.getmsgTitle());
        holder.regnoTextView.setText(msg.getmsgDate());
        holder.addTextView.setText(msg.getmsgData());
        // Cleared on every call, so a recycled row never shows leftover text in this field.
        holder.mobTextView.setText("");


        return convertView;
    }

    private class ViewHolder {
        private final TextView nameTextView;
        private final TextView regnoTextView;
        private final TextView addTextView;
        private final TextView mobTextView;

        public ViewHolder(TextView nameTextView, TextView regnoTextView, TextView addTextView, TextView mobTextView) {
            this.nameTextView = nameTextView;
            // Title and date views are made bold once, when the row is first built, and recycled
            // rows keep that style.
            nameTextView.setTypeface(null, Typeface.BOLD);
            this.regnoTextView = regnoTextView;
            regnoTextView.setTypeface(null, Typeface.BOLD);
            this.addTextView = addTextView;
            this.mobTextView = mobTextView;
        }
    }
}
