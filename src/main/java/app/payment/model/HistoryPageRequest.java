/*
 * Names a history page to fetch by id and page number for JSON. Both are primitive ints, so any
 * value left unset is serialized as 0.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class HistoryPageRequest {
    @SerializedName("historyType")
    private String historyType;

    @SerializedName("id")
    private int id;

    @SerializedName("pageNo")
    private int pageNo;

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
