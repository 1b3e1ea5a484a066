package com.example.gaurav.ukphrd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import resultservice.ResultsService;

/** Drives the result screens as a user would, against the results stand-in. */
class Screens {
	private static HttpServer service;

	/** Starts the stand-in once and points the JVM's HTTP proxy at it. */
	static void useService() throws IOException {
		if (service == null) {
			service = ResultsService.start(0);
		}
		System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(service.getAddress().getPort()));
	}

	static <T extends Search3> T open(Class<T> screen, String service) {
		Intent intent = new Intent().putExtra("service", service);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void select(Search3 screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the button and waits until the request, if one was sent, has been answered. */
	static void search(Search3 screen) throws InterruptedException {
		screen.findViewById(R.id.button1).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		for (int i = 0; i < 1000 && progress != null && progress.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static String rows(ListActivity screen) {
		ListAdapter adapter = screen.getListAdapter();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.append(adapter.getItem(i)).append('|');
		}
		return rows.toString();
	}
}
