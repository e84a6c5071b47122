/*
 * Serves a version file from a local HTTP server and writes its address into the mod's config
 * before the host loads, then checks what the update check stores and tells the player. Both tests
 * share the server, the host and the static UpdateCheck flags, so the names fix their order. The
 * first test needs the check started at load; the second resets the flags and stops the server.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.relauncher.Side;
import standin.ExampleHost;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UpdateCheckTest
{
	static ExampleHost host;
	static HttpServer server;
	static String versionFile;

	@BeforeClass
	public static void load() throws Exception
	{
		// Port 0 lets the system pick a free port, which address() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// versionFile is read on each request, so a test changes the reply by reassigning it.
		server.createContext("/version.txt", exchange -> {
			byte[] body = versionFile.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
		});
		server.start();
		versionFile = "0.5.0\n1.6.4\nhttp://downloads.local/pr\nMerry Christmas\n";
		File config = new File("update-test/config/PlunderRummage.cfg");
		config.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(config, "UTF-8"))
		{
			// Written before host.load(), so the check started at load uses this address.
			out.println("general {\n    S:\"updateCheckAddress\"=" + address() + "\n}");
		}
		host = new ExampleHost(Side.SERVER, new File("update-test"));
		host.load();
	}

	@AfterClass
	public static void stop()
	{
		server.stop(0);
	}

	static String address()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/version.txt";
	}

	static void awaitCheck() throws InterruptedException
	{
		// Waits up to 100 × 50 ms = 5 s and returns without failing; the asserts after it catch a
		// check that never finished.
		for (int i = 0; i < 100 && !UpdateCheck.updateChecked; i++) Thread.sleep(50);
	}

	// The check started at load reads the configured address; the player hears of it on the 100th player tick, once.
	@Test
	public void aNewerVersionIsToldToThePlayerOnTheHundredthTick() throws Exception
	{
		awaitCheck();
		for (int i = 0; i < 99; i++) host.tick();
		assertTrue(host.player.chat.isEmpty());
		host.tick();
		assertEquals(Arrays.asList("Plunder Rummage version 0.5.0 is available for Minecraft 1.6.4",
				"Download: http://downloads.local/pr", "Merry Christmas"), host.player.chat);
		for (int i = 0; i < 200; i++) host.tick();
		assertEquals(3, host.player.chat.size());
	}

	// The same version marks no update but keeps the messages; an unreachable address leaves the defaults.
	@Test
	public void bSameVersionOrNoServerBringsNoUpdate() throws Exception
	{
		// Clears the first test's flags so awaitCheck waits for this check.
		UpdateCheck.updated = UpdateCheck.updateChecked = false;
		versionFile = "0.4.6\n1.6.4\nhttp://downloads.local/pr\nNews\n";
		PlunderRummage.proxy.checkForUpdate();
		awaitCheck();
		assertFalse(UpdateCheck.updated);
		assertEquals(Arrays.asList("News"), UpdateCheck.messages);

		UpdateCheck.updateChecked = false;
		server.stop(0);
		PlunderRummage.proxy.checkForUpdate();
		// With the server stopped nothing sets updateChecked, so a fixed wait replaces awaitCheck.
		Thread.sleep(500);
		assertFalse(UpdateCheck.updateChecked);
		assertFalse(UpdateCheck.updated);
	}
}
