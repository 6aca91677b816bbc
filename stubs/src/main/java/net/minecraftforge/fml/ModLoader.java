package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stand-in for FML's mod loading: reads each META-INF/mods.toml on the class path, constructs the {@link Mod} classes
 * that lie beside it and registers the static listeners of its {@link Mod.EventBusSubscriber} classes for this side.
 */
public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";

    private ModLoader() {
    }

    /** The configs named under [[mixins]] in each mods.toml. */
    public static List<String> mixinConfigs() throws IOException {
        return values("[[mixins]]", "config");
    }

    /** Each value of the key in the tables of that name, in every mods.toml. */
    private static List<String> values(String table, String key) throws IOException {
        List<String> values = new ArrayList<>();
        for (Path toml : modsTomls()) {
            String current = "";
            for (String line : Files.readAllLines(toml)) {
                line = line.strip();
                // Reads only single-line key = value pairs and strips every quote, where FML
                // parses the file as TOML, so arrays, inline tables or values spread over several
                // lines are not understood here.
                if (line.startsWith("[")) {
                    current = line;
                } else if (current.equals(table) && line.matches(key + "\\s*=.*")) {
                    values.add(line.substring(line.indexOf('=') + 1).strip().replace("\"", ""));
                }
            }
        }
        return values;
    }

    public static void load(Path gameDir, Dist dist) throws IOException, ReflectiveOperationException {
        FMLPaths.setGameDir(gameDir);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        new ModList(Set.copyOf(values("[[mods]]", "modId")));
        for (Path toml : modsTomls()) {
            List<Class<?>> mods = new ArrayList<>();
            List<Class<?>> subscribers = new ArrayList<>();
            try (Stream<Path> files = Files.walk(toml.getParent().getParent())) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                        if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                            mods.add(Class.forName(node.name.replace('/', '.')));
                        } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                            subscribers.add(Class.forName(node.name.replace('/', '.')));
                        }
                    }
                }
            }
            // Constructs mods in the order their classes turn up, one mods.toml at a time, whereas
            // FML orders mod loading by the dependencies each mods.toml declares.
            for (Class<?> mod : mods) {
                mod.getDeclaredConstructor().newInstance();
            }
            for (Class<?> subscriber : subscribers) {
                if (List.of(subscriber.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(dist)) {
                    MinecraftForge.EVENT_BUS.register(subscriber);
                }
            }
        }
    }

    private static List<Path> modsTomls() throws IOException {
        List<Path> tomls = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources(MODS_TOML))) {
            try {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException alreadyOpen) {
                        // opened by an earlier call
                    }
                }
                tomls.add(Path.of(uri));
            } catch (URISyntaxException e) {
                throw new UncheckedIOException(new IOException(e));
            }
        }
        return tomls;
    }
}
