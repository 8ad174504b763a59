// Stand-in for the B4A runtime's ActivityWrapper: written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.AbsObjectWrapper;

/** The activity as B4A's Activity object (the sender of activity events). */
public class ActivityWrapper extends AbsObjectWrapper<Activity> {
}
