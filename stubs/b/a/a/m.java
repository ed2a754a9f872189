// Stand-in for the shrunk name of dd-plist's parser (PropertyListParser): hands the stream on to
// dd-plist 1.30 and wraps what it returns.
package b.a.a;

import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class m {
    private m() {
    }

    public static g c(InputStream in)
            throws IOException, l, ParseException, ParserConfigurationException, SAXException {
        try {
            return new g(PropertyListParser.parse(in));
        } catch (PropertyListFormatException e) {
            throw new l(e);
        }
    }
}
