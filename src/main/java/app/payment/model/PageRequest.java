package app.payment.model;

/**
 * pageNo is boxed, so it stays null until setPageNo is called.
 */
public final class PageRequest {

    @qc.b_2("pageNo") private Integer pageNo;

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
