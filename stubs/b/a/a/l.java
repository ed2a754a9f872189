// Stand-in for the shrunk name of dd-plist's format exception (PropertyListFormatException); the
// parsing is done by dd-plist 1.30 itself.
package b.a.a;

public class l extends Exception {
    public l(Throwable cause) {
        super(cause);
    }
}
