// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, URL defaults) {
		try {
			read(file.exists() ? file.toURI().toURL() : null, values);
			read(defaults, this.defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void read(URL url, Map<String, Object> into) throws IOException {
		if (url == null) return;
		try (InputStream in = url.openStream()) {
			into.putAll(new Yaml().load(in));
		}
	}

	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean value) { copyDefaults = value; return this; }

	public int getInt(String path) {
		// Paths are flat top-level keys here, so a dotted path never reaches a nested value,
		// unlike Bukkit.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save(File file) {
		Map<String, Object> map = new LinkedHashMap<>(copyDefaults ? defaults : values);
		map.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(map, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
