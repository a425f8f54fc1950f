/*
 * Turns list tags into plain text as an Html.TagHandler: each opening li starts a new tab-indented
 * line with a bullet, and each closing ul adds a line break.
 */
package app.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ListTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") && !opening) output.append("\n");
        if (tag.equals("li") && opening) output.append("\n\t\u2022 ");
    }
}
