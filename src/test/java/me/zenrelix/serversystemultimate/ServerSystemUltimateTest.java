/*
 * Drives the plugin end to end through the console loop of Bukkit.main: each test pipes a script
 * of join, quit and command lines into standard input, captures standard output and compares it
 * with the expected chat lines, starting every time without a config file.
 */
package me.zenrelix.serversystemultimate;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class ServerSystemUltimateTest {
    static final Path CONFIG = Path.of("plugins/ServerSystemUltimate/config.yml");

    // edit, if given, is written to the config after enable.
    static String run(String lines, String edit) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Scanner reads input only after the plugin is enabled, so writing the edit inside read
        // puts it on disk after enable and before any command runs; every buffer read writes it
        // again.
        System.setIn(new FilterInputStream(new ByteArrayInputStream(lines.getBytes())) {
            public int read(byte[] b, int off, int len) throws IOException {
                if (edit != null) Files.writeString(CONFIG, edit);
                return super.read(b, off, len);
            }
        });
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(null);
        return out.toString(UTF_8);
    }

    static String to(String name, String message) {
        // Expected line for a prefixed message, e.g. to("S", "x") gives "[to S]
        // §8[§bServerSystem§8] §7x".
        return "[to " + name + "] §8[§bServerSystem§8] §7" + message + "\n";
    }

    @Before
    public void deleteConfig() throws IOException {
        // Without this, a file left by an earlier test would be kept, and the first test could not
        // see enable create it.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    public void enableWritesConfigOnlyOnce() throws Exception {
        run("", null);
        assertTrue(Files.exists(CONFIG));
        Files.writeString(CONFIG, "a: kept");
        run("", null);
        assertEquals("a: kept", Files.readString(CONFIG));
    }

    @Test
    public void flyTogglesOwnAndOthersFlight() throws Exception {
        String on = to("S", "§bFlying was enabled.");
        // S holds systemultimate.fly and A holds nothing: three bare /fly calls go on, off, on;
        // /fly A reports on to S and tells A; B is not online; the console is not a player; A
        // lacks the permission.
        assertEquals(on + to("S", "§bFlying was disabled.") + on + on + to("A", "§bYou may now fly.")
                + to("S", "§4The targeted player has to exist and be online!")
                + to("console", "§4You have to be a Player to use this command.")
                + to("A", "§4You don't have the required permission to perform this command!"),
                run("join S systemultimate.fly\njoin A\nS /fly\nS /fly\nS /fly\nS /fly A\nS /fly B\nconsole /fly S\nA /fly", null));
    }

    @Test
    public void reloadRereadsConfig() throws Exception {
        // The new quit message reaches the file only after enable, so "§cA quit" appears only if
        // the console's reload re-reads it; A is refused and gets a reply without the prefix.
        assertEquals("[to A] §cNo permission.\n[to console] §aConfig reloaded.\n§cA quit\n",
                run("join A\nA /systemreload\nconsole /systemreload\nquit A", "quitmessage: '&c%USER% quit'"));
    }

    @Test
    public void quitMessageHasColoursAndName() throws Exception {
        assertEquals("§eAlex §7left the server.\n", run("join Alex\nquit Alex", null));
    }

    @Test
    public void pluginsAndVersionBlockedWithoutBypass() throws Exception {
        // /verify reaching Unknown command shows that /ver is not matched as a prefix, and B's
        // bypass permission lets /plugins through.
        assertEquals(to("A", "§cThis command is not allowed!") + to("A", "§cYou don't have permission!") + "[to A] Unknown command\n"
                + to("S", "Version server: §a1.0-stand-in") + "[to B] Unknown command\n",
                run("join A\nA /plugins\nA /ver\nA /verify\njoin S systemultimate.version\nS /version\n"
                        + "join B systemultimate.pluginbypass\nB /plugins", null));
    }
}
