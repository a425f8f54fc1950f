/*
 * Builds text like name{label=value, ...} from values appended to a singly linked chain. Each add
 * method links a new node after tail and moves tail there, and toString walks the chain from the
 * node after head.
 */
package app.auth;

import java.util.Arrays;

public final class ObjectDescriptionBuilder {
    public final androidx.fragment.app.e0_2 head = new androidx.fragment.app.e0_2();
    public final String name;
    public androidx.fragment.app.e0_2 tail;

    public ObjectDescriptionBuilder(String str) {
        this.tail = this.head;
        this.name = str;
    }

    /**
     * Value comes first and label second: addFloat(1.5f, "w") renders as w=1.5.
     */
    public final void addFloat(float f, String str) {
        addString(String.valueOf(f), str);
    }

    public final void addInt(int i, String str) {
        addString(String.valueOf(i), str);
    }

    public final void addObject(Object obj, String str) {
        androidx.fragment.app.e0_2 node = new androidx.fragment.app.e0_2();
        this.tail.d = node;
        this.tail = node;
        node.c = obj;
        node.b = str;
    }

    public final void addString(String str, String str2) {
        androidx.fragment.app.e0_2 node = new ChainNode();
        this.tail.d = node;
        this.tail = node;
        node.c = str;
        node.b = str2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        Object obj = this.head.d;
        androidx.fragment.app.e0_2 node = (androidx.fragment.app.e0_2) obj;
        String str = "";
        while (node != null) {
            Object value = node.c;
            sb.append(str);
            Object label = node.b;
            // A null label prints the value alone, as in Point{3}.
            if (label != null) {
                sb.append((String) label);
                sb.append('=');
            }
            if (value == null || !value.getClass().isArray()) {
                sb.append(value);
            } else {
                // Wrapping the array lets deepToString handle any array type: int[]{1, 2} gives
                // [[1, 2]], and dropping the outer brackets leaves [1, 2].
                String deepToString = Arrays.deepToString(new Object[]{value});
                sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
            }
            node = (androidx.fragment.app.e0_2) node.d;
            // The separator is empty before the first entry and a comma after it.
            str = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
