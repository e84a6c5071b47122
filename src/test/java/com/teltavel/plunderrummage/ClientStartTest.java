package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import com.teltavel.plunderrummage.block.TileEntityColorized;
import com.teltavel.plunderrummage.block.TileEntityRenderColorized;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import standin.ExampleHost;
import unnamed.atv;

public class ClientStartTest
{
	// The client proxy binds its renderer, and its launcher check shuts the game down outside a known launcher folder.
	@Test
	public void clientStartBindsRenderersAndRefusesOutsideALauncher() throws Exception
	{
		UpdateCheck.address = new File("client-test/no-update.txt").toURI().toString();
		ExampleHost host = new ExampleHost(Side.CLIENT, new File("client-test"));
		host.load();
		assertTrue(PlunderRummage.proxy instanceof PlunderRummageProxyClient);
		assertTrue(ClientRegistry.renderers.get(TileEntityColorized.class) instanceof TileEntityRenderColorized);
		assertTrue(atv.w().shutdown);
	}
}
