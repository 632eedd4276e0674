// Stand-in for Fabric Loader's game class loader. Set as the system class loader, it defines the
// game's, Fabric API's and the mod's classes itself (child first), passing each through the real
// Mixin transformer, and leaves everything else (Mixin, ASM, this package) to its parent.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {

    private static final String[] OWN = {"net.minecraft.", "net.fabricmc.fabric.", "me.norvevex."};

    static GameClassLoader instance;
    private IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    public GameClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    static boolean owns(String name) {
        for (String prefix : OWN) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    /** The class file's bytes as the class path holds them, or null. */
    byte[] readClass(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!owns(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try {
                    bytes = readClass(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = transformer().transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            for (String config : FabricLoader.getInstance().getMixinConfigs()) {
                Mixins.addConfiguration(config);
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            StubMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
            transformer = StubMixinService.transformerFactory.createTransformer();
        }
        return transformer;
    }
}
