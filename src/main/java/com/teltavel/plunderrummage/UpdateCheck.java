/*
 * Starts a background thread on construction that reads a remote text file: line one is the latest
 * mod version, line two the game version, line three a download location, and any further lines
 * become messages. Results land in public static fields; updated turns true only when line one
 * differs from current, and updateChecked only after a read that got through without an exception,
 * otherwise a warning is logged and the defaults stay.
 */
package com.teltavel.plunderrummage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UpdateCheck
{
	public static String address = "https://updates.example/PlunderRummageVersion.txt";
	public UpdateCheck()
	{
		new VersionCheckThread().start();
	}
	
	private static class VersionCheckThread extends Thread
	{
		@Override
		public void run()
		{
			BufferedReader reader = null;
			try
			{
				URL versionFile = new URL(address);
				reader = new BufferedReader(new InputStreamReader(versionFile.openStream()));
				String modVersion = reader.readLine();
				String mcVersion = reader.readLine();
				String downloadAddress = reader.readLine();
				List<String> newMessages = new ArrayList<String>();
				String line;
				while ((line = reader.readLine()) != null)
					newMessages.add(line);
				reader.close();
				if (!modVersion.equals(current))
				{
					log.log(Level.INFO, "Plunder Rummage version " + modVersion + " is available for Minecraft version " + mcVersion);
					latest = modVersion;
					latestMC = mcVersion;
					download = downloadAddress;
					updated = true;
				}
				// messages and updateChecked are set even when the version matches.
				messages = newMessages;
				updateChecked = true;
			}
			catch (Exception ex)
			{
				log.log(Level.WARNING, "Something went wrong when checking for a Plunder Rummage update!");
			}
			finally
			{
				try { if (reader != null) reader.close(); } catch (Exception e) {}
			}
		}
	}
	
	private static String current = "0.4.6";
	public static List<String> messages = new ArrayList<String>();
	public static boolean updated = false;
	public static boolean updateChecked = false;
	public static String latest = "0.4.6";
	public static String latestMC = "1.6.4";
	public static String download = "unknown";
	public static Logger log = Logger.getLogger("PR");
}
