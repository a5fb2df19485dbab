/*
 * Starts the stub server on a temporary folder, which loads and enables the plugin named in
 * plugin.yml, then runs typed lines and compares all captured standard output against exact text.
 * start() gives each test a fresh server and buffer, so the enable output stays unless a test
 * resets the buffer.
 */
package fr.brinotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SuperWelcomeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;

	@Before
	public void start() throws Exception {
		// Autoflush with UTF-8 so the section signs in messages decode intact through
		// out.toString("UTF-8").
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot(), getClass().getClassLoader());
		// Must match the name in plugin.yml, which the stub server uses as the plugin's data
		// folder.
		config = folder.getRoot().toPath().resolve("SuperWelcome/config.yml");
	}

	@Test
	public void enable() throws Exception {
		assertEquals("[Server] §cSuperWelcome: §b§lActivation...\n[Server] §cSuperWelcome: §a§lOK  !\n", out.toString("UTF-8"));
		assertTrue(Files.exists(config));
	}

	@Test
	public void join() throws Exception {
		out.reset();
		server.run("join Alice");
		assertEquals("[Alice] ACTION_BAR §aWelcome Alice!\n[Alice] title §6Welcome | §bAlice | 10 70 20\n[Server] §eAlice joined the server\n", out.toString("UTF-8"));
	}

	@Test
	public void quit() throws Exception {
		out.reset();
		server.run("quit Alice");
		assertEquals("[Alice] ACTION_BAR §cGoodbye Alice!\n[Server] §eAlice left the server\n", out.toString("UTF-8"));
	}

	@Test
	public void command() throws Exception {
		server.run("quit Alice");
		Files.write(config, "OnLeave: {ActionBar: {enable: true, message: Bye}}".getBytes());
		out.reset();
		server.run("sw");
		server.run("sw foo");
		server.run("sw reload");
		server.run("quit Bob");
		// Bob's quit line is the stub's default text, since the rewritten config defines only an
		// action bar.
		assertEquals("[Server] §cUsage:\n[Server] §a/SW reload\n[Server] /sw reload\n[Server] §aConfiguration Reloaded!\n[Bob] ACTION_BAR Bye\n[Server] §eBob left the game\n", out.toString("UTF-8"));
	}

	@Test
	public void rules() throws Exception {
		// Left two braces short so the writes below can close it either bare or with an added
		// Subtitle section.
		String rules = "OnJoin: {ActionBar: {enable: true, message: '&aHi & bye'}, ChatMessage: {enable: true, message: '&aHi & bye'}, Title: {Title: {enable: true, message: '&6%player%'}, CustomDuration: {enable: true, FadeIn: 1, Stay: 2, FadeOut: 3}";
		Files.write(config, (rules + "}}").getBytes());
		out.reset();
		server.run("join Alice");
		Files.write(config, (rules + ", Subtitle: {enable: true, message: '&b%player%'}}}").getBytes());
		server.run("sw reload");
		server.run("join Bob");
		// Alice joined before any subtitle existed, so hers is empty; chat expects every & turned
		// into §, while the action bar keeps the lone &.
		assertEquals("[Alice] ACTION_BAR §aHi & bye\n[Alice] title §6Alice |  | 1 2 3\n[Server] §aHi § bye\n[Server] §aConfiguration Reloaded!\n[Bob] ACTION_BAR §aHi & bye\n[Bob] title §6Bob | §bBob | 1 2 3\n[Server] §aHi § bye\n", out.toString("UTF-8"));
	}
}
