package app.payment.model;

import qc.b_2;

/**
 * historyType has no setter here, and id and pageNo are primitives, so an unset id or page is sent
 * as 0.
 */
public final class HistoryPageRequest {
    @b_2("historyType")
    private String historyType;

    @b_2("id")
    private int id;

    @b_2("pageNo")
    private int pageNo;

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
