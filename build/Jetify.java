// Rewrites an AAR compiled against the old support library (android.support.*) to AndroidX,
// as Gradle's Jetifier would: java -cp <jetifier-processor and its deps> Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Collections;

public class Jetify {
    /**
     * With fewer than two arguments, indexing args throws ArrayIndexOutOfBoundsException before
     * any work starts; any extra arguments are ignored.
     */
    public static void main(String[] args) {
        // Builds one processor from Jetifier's default config and runs a single transform over one
        // mapping, from the file in args[0] to the file in args[1], with the KEEP_PREVIOUS
        // timestamp policy.
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false,
                null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                .transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
