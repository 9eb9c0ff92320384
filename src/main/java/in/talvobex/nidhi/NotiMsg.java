/*
 * Holds one notification message as three strings (date, title, body text) with plain setters and
 * getters; no field is validated, so any may be null until set.
 */
package in.talvobex.nidhi;

public class NotiMsg {
    private String msgDate;
    private String msgTitle;
    private String msgData;

    public void setmsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setmsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setmsgData(String msgData) {
        this.msgData = msgData;
    }

    public String getmsgDate() {
        return msgDate;
    }

    public String getmsgTitle() {
        return msgTitle;
    }

    public String getmsgData() {
        return msgData;
    }
}
