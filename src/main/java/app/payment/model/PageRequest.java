/*
 * Wraps the page number for a paged request. Because it is a boxed Integer, it can be left null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class PageRequest {

    @SerializedName("pageNo") private Integer pageNo;

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
