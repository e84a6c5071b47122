// Stand-in for Forge's Configuration, written from the mod's calls; not the real code.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A config file of categories holding typed values. The constructor loads the file if it exists.
 * get() returns the value read from the file when there is a valid one, and otherwise stores and
 * returns the default, which save() then writes out. The file format, one entry a line:
 * <pre>
 * # comment lines start with #
 * general {
 *     # a comment given to get() is written above its key
 *     I:"key name"=5
 *     B:"enabled"=true
 *     D:"chance"=0.5
 *     S:"label"=some text
 * }
 * </pre>
 * The letter gives the type (I int, B boolean, D double, S string); the key sits in double quotes
 * (it may hold spaces but not quotes); the value runs to the end of the line and is trimmed.
 * Category names are lower-cased.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    public static final String CATEGORY_BLOCK = "block";
    public static final String CATEGORY_ITEM = "item";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public File getFile() { return file; }

    /** Reads the file if it exists, replacing what is held. Unreadable lines are skipped. */
    public void load() {
        if (file == null || !file.isFile()) return;
        categories.clear();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            Map<String, Property> current = null;
            String line;
            while ((line = in.readLine()) != null) {
                String t = line.trim();
                if (t.isEmpty() || t.startsWith("#")) continue;
                if (t.endsWith("{")) {
                    current = category(unquote(t.substring(0, t.length() - 1).trim()));
                } else if (t.equals("}")) {
                    current = null;
                } else if (current != null && t.length() > 2 && t.charAt(1) == ':') {
                    Property.Type type = Property.Type.tryParse(t.charAt(0));
                    String rest = t.substring(2);
                    String key;
                    int eq;
                    if (rest.startsWith("\"")) {
                        int close = rest.indexOf('"', 1);
                        if (close < 0) continue;
                        key = rest.substring(1, close);
                        eq = rest.indexOf('=', close);
                    } else {
                        eq = rest.indexOf('=');
                        key = eq < 0 ? null : rest.substring(0, eq).trim();
                    }
                    if (eq < 0) continue;
                    current.put(key, new Property(key, rest.substring(eq + 1).trim(), type));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read config " + file, e);
        } finally {
            if (in != null) try { in.close(); } catch (IOException e) {}
        }
    }

    /** Writes every category and value, creating the parent folders. */
    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        PrintWriter out = null;
        try {
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                out.println();
                String name = cat.getKey();
                out.println((name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"") + " {");
                for (Property p : cat.getValue().values()) {
                    if (p.comment != null) for (String c : p.comment.split("\n")) out.println("    # " + c);
                    out.println("    " + p.getType().getID() + ":\"" + p.getName() + "\"=" + p.getString());
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not write config " + file, e);
        } finally {
            if (out != null) out.close();
        }
    }

    public Property get(String category, String key, int defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, int defaultValue, String comment) {
        Property p = get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
        if (!p.isIntValue()) p.set(defaultValue);
        return p;
    }

    public Property get(String category, String key, boolean defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        Property p = get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
        if (!p.isBooleanValue()) p.set(defaultValue);
        return p;
    }

    public Property get(String category, String key, double defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, double defaultValue, String comment) {
        Property p = get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
        if (!p.isDoubleValue()) p.set(defaultValue);
        return p;
    }

    public Property get(String category, String key, String defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Property.Type.STRING);
    }

    private Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null) {
            p = new Property(key, defaultValue, type);
            cat.put(key, p);
        } else {
            p.setType(type);
        }
        if (comment != null) p.comment = comment;
        return p;
    }

    public boolean hasCategory(String category) { return categories.containsKey(category.toLowerCase(Locale.ENGLISH)); }

    public boolean hasKey(String category, String key) {
        Map<String, Property> cat = categories.get(category.toLowerCase(Locale.ENGLISH));
        return cat != null && cat.containsKey(key);
    }

    private Map<String, Property> category(String name) {
        name = name.toLowerCase(Locale.ENGLISH);
        Map<String, Property> cat = categories.get(name);
        if (cat == null) categories.put(name, cat = new LinkedHashMap<String, Property>());
        return cat;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
