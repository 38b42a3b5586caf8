/*
 * Keeps the open screens on a stack: each step acts on the top screen, idles the main looper,
 * drops screens that are finishing, and pushes the screen the step started. After all steps it
 * prints the top screen's views and the latest toast.
 */
package kor.handol.geoutm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app at its launcher, GeoUTM, under Robolectric and works it as a user does, step by
 * step from -Dtaps: "id=text" types into that field (or picks that spinner position), "id" taps
 * that view. Then it prints the screen in front, view by view, and the last message shown. Not a
 * test of its own: run it with mvn -q test -Dtest=StartApp -Dtaps="...".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Deque<Activity> screens = new ArrayDeque<>();
		screens.push(Robolectric.buildActivity(GeoUTM.class).setup().get());
		// With no property there is one empty step, which is skipped; once every screen has
		// finished, later steps are ignored.
		for (String step : System.getProperty("taps", "").split(";")) {
			if (step.trim().isEmpty() || screens.isEmpty())
				continue;
			Activity screen = screens.peek();
			String[] idAndText = step.split("=", 2);
			View view = screen.findViewById(screen.getResources().getIdentifier(idAndText[0].trim(), "id",
					screen.getPackageName()));
			if (idAndText.length == 1)
				view.performClick();
			else if (view instanceof Spinner)
				((Spinner) view).setSelection(Integer.parseInt(idAndText[1].trim()));
			else
				((TextView) view).setText(idAndText[1]);
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			// Runs before the push, so a screen that finished itself leaves the new one on top.
			screens.removeIf(Activity::isFinishing);
			if (intent != null)
				screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).setup().get());
		}
		if (screens.isEmpty()) {
			System.out.println("(the app has closed)");
			return;
		}
		System.out.println("== " + screens.peek().getClass().getSimpleName());
		print(screens.peek().findViewById(android.R.id.content));
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("message: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(View view) {
		// Spinner is itself a ViewGroup, so it is excluded here to print its selection rather than
		// its item views.
		if (view instanceof ViewGroup && !(view instanceof Spinner)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
			return;
		}
		String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		if (view instanceof Spinner)
			System.out.println(name + ": " + ((Spinner) view).getSelectedItem());
		else if (view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty field shows its hint in parentheses; views without an id print with an
			// empty name.
			System.out.println(name + ": " + (text.length() > 0 || text.getHint() == null
					? text.getText() : "(" + text.getHint() + ")"));
		}
	}
}
