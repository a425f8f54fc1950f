// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package jb;

import java.io.File;

public class z_2 {
    public String sessionId;
    public File file;

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
