// Stand-in for the shrunk names of dd-plist's values (NSObject, NSDictionary): wraps a dd-plist
// 1.30 value; t(key) looks a key up in a dictionary, p() gives the value as a Java object.
package b.a.a;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;

public class g {
    private final NSObject value;

    g(NSObject value) {
        this.value = value;
    }

    public g t(String key) {
        NSObject found = ((NSDictionary) value).objectForKey(key);
        return found == null ? null : new g(found);
    }

    public Object p() {
        return value.toJavaObject();
    }
}
