// Run by Maven (maven-antrun-plugin, phase generate-sources) before android-prep.sh: rewrites an AAR built on the
// old support library (android.support.*) to androidx in place, classes, layouts and manifest, as the Android build's
// Jetifier does for such a library in an androidx app. usage: java -cp <jetifier-processor> Jetify.java <aar>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String a : args) {
            File in = new File(a), out = new File(a + ".jetified");
            p.transform2(Set.of(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
