/*
 * Rewrites compiled classes in place so that names pointing at the old Android support library
 * point at the AndroidX or Material classes instead. main walks the directory given as the first
 * argument, collects every file ending in .class, and skips any whose raw bytes lack the text
 * android/support/. rewrite copies the header, re-encodes each Utf8 constant-pool entry with the
 * MAP prefixes replaced, and copies every other entry and the rest of the file byte for byte. Only
 * Utf8 entries are changed, because class, field and method names and descriptors refer to the
 * pool by index.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Points the unpacked library classes that still name the old Android support library (the
 * pull-to-refresh AARs) at the AndroidX classes the app has, by rewriting the names in each class
 * file's constant pool. Usage: java Jetify.java <classes directory>
 */
public class Jetify {
    /**
     * Entries are applied in order with String.replace, so the ViewPager entry must come before
     * the broader v4/view/ entry. For example, Landroid/support/v4/view/ViewPager; becomes
     * Landroidx/viewpager/widget/ViewPager; rather than androidx/core/view/ViewPager.
     */
    private static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] in = Files.readAllBytes(file);
            // ISO_8859_1 maps each byte to one char, so this finds the ASCII text anywhere in the
            // file without needing a valid encoding.
            if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                continue;
            }
            Files.write(file, rewrite(in));
        }
    }

    private static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, then minor and major version, four bytes each.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count minus 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    // The one-byte-per-char decoding keeps every byte unchanged on the way back,
                    // and all MAP strings are ASCII.
                    String s = new String(utf, StandardCharsets.ISO_8859_1);
                    for (String[] m : MAP) {
                        s = s.replace(m[0], m[1]);
                    }
                    byte[] mapped = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(mapped.length);
                    out.write(mapped);
                    break;
                }
                case 5:
                case 6:
                    copy(in, out, 8);
                    // Long and double entries take two pool slots, so the index skips one.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    copy(in, out, 4);
                    break;
                case 15:
                    copy(in, out, 3);
                    break;
                default:
                    copy(in, out, 2);
            }
        }
        // After the pool, all data is copied unchanged.
        byte[] rest = in.readAllBytes();
        out.write(rest);
        return buffer.toByteArray();
    }

    private static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }
}
