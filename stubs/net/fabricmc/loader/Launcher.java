// Stand-in for Fabric Loader: boots Mixin, reads fabric.mod.json, loads the game through Mixin.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher extends ClassLoader {
	static final ClassLoader PARENT = Launcher.class.getClassLoader();
	static IMixinTransformer transformer;
	private static JsonObject mod;

	private Launcher() { super(PARENT); }

	public static void main(String[] args) throws Exception {
		if (mod == null) {
			System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
			mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}
		Launcher game = new Launcher();
		// Runs only main entrypoints, each built by its no-arg constructor; Fabric also runs
		// client and server entrypoints and adapter references.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			Object initializer = game.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
			initializer.getClass().getMethod("onInitialize").invoke(initializer);
		}
		game.loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	static byte[] classBytes(String name) {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = name.matches("(javax?|jdk|sun|org|com\\.google|net\\.fabricmc\\.loader)\\..*") ? null : classBytes(name);
			if (bytes == null) return super.loadClass(name, resolve);
			bytes = transformer.transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
}
