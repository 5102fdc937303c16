// Two build steps for ARouter 1.5.2, which was built for the support library and for dex files:
//   androidx DIR...      what Jetifier does to AndroidX apps' libraries: the classes under each DIR
//                        (arouter-api, arouter-compiler) name androidx classes instead of android.support ones
//   register CLASSES     what the arouter-register Gradle plugin does: LogisticsCenter.loadRouterMap() in
//                        CLASSES registers every route class that arouter-compiler generated, as ARouter.init
//                        finds no dex files to scan on the JVM:
//                        loadRouterMap() { registerByPlugin = true; register("...ARouter$$Root$$app"); ... }
// Usage (pom.xml runs both): java -cp asm.jar:asm-commons.jar:asm-tree.jar build/ArouterBuild.java androidx DIR... | register CLASSES
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Each step rewrites class files in place through ASM: it reads a file, passes it through visitors
 * and writes the result over the same path.
 */
public class ArouterBuild {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final String ROUTES = "com/alibaba/android/arouter/routes";
    /**
     * Any class under this prefix keeps the rest of its name under androidx/annotation/, e.g.
     * android/support/annotation/NonNull becomes androidx/annotation/NonNull.
     */
    static final String ANNOTATION = "android/support/annotation/";
    /**
     * Only these three support classes are renamed; other android/support names outside the
     * annotation package pass through unchanged.
     */
    static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");

    /**
     * args[0] picks the step; register reads only args[1], and an unknown step fails with its
     * name.
     */
    public static void main(String[] args) throws IOException {
        if (args[0].equals("androidx")) {
            for (String dir : Arrays.asList(args).subList(1, args.length)) {
                androidx(Paths.get(dir));
            }
        } else if (args[0].equals("register")) {
            register(Paths.get(args[1]));
        } else {
            throw new IllegalArgumentException(args[0]);
        }
    }

    static void androidx(Path dir) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (name.startsWith(ANNOTATION)) {
                    return "androidx/annotation/" + name.substring(ANNOTATION.length());
                }
                return ANDROIDX.getOrDefault(name, name);
            }

            // the processors look the Fragment class up by its name
            @Override
            public Object mapValue(Object value) {
                // Also renames dotted class names held as constants, e.g.
                // "android.support.v4.app.Fragment" becomes "androidx.fragment.app.Fragment"; only
                // exact map keys match, so dotted annotation names stay as they are.
                if (value instanceof String && ANDROIDX.containsKey(((String) value).replace('.', '/'))) {
                    return map(((String) value).replace('.', '/')).replace('/', '.');
                }
                return super.mapValue(value);
            }
        };
        List<Path> classes;
        // The file list is collected, and the walk closed, before any file is rewritten.
        try (Stream<Path> files = Files.walk(dir)) {
            classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // ISO-8859-1 maps each byte to one char, so this is a byte search; classes with
            // neither spelling are left byte for byte as they were.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (text.contains("android/support/") || text.contains("android.support.")) {
                // Flags 0 keep the stored max values and stack map frames, whose type names
                // ClassRemapper renames; renaming changes no code layout.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }

    static void register(Path classes) throws IOException {
        Path center = classes.resolve(CENTER + ".class");
        Path routes = classes.resolve(ROUTES);
        // With no routes directory the list stays empty, and loadRouterMap then only sets the
        // flag.
        List<String> names = List.of();
        if (Files.isDirectory(routes)) {
            try (Stream<Path> files = Files.list(routes)) {
                // Only Root, Providers and Interceptors classes qualify; the 6 chars of ".class"
                // are cut and the name made dotted, e.g. ARouter$$Root$$app.class gives
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app. Sorting fixes the
                // register order.
                names = files.map(f -> f.getFileName().toString())
                        .filter(f -> f.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                        .map(f -> (ROUTES + "/" + f.substring(0, f.length() - 6)).replace('/', '.'))
                        .sorted()
                        .collect(Collectors.toList());
            }
        }
        // A final copy, since names is reassigned and the anonymous visitor can only capture an
        // effectively final local.
        List<String> register = names;
        // COMPUTE_MAXS works out the new body's stack size; the body is straight-line code, so it
        // needs no frames.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(center)).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                // Every other method, and any overload of this name, is copied unchanged.
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) {
                    return mv;
                }
                // a new body; the old one (registerByPlugin = false) is dropped
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_1);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String className : register) {
                    mv.visitLdcInsn(className);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // Placeholders that COMPUTE_MAXS replaces.
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                // Null tells ClassReader to skip the original code, so the method holds only what
                // was emitted above.
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouter: LogisticsCenter.loadRouterMap registers " + register);
    }
}
