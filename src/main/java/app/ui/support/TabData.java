/*
 * Plain mutable holder of public fields with no behaviour; every field starts at Java's default of
 * null, 0 or false. The two Boolean fields can also be null, so they hold a third state besides
 * true and false.
 */
package app.ui.support;

import android.view.View;

import java.util.ArrayList;

public final class TabData {
    public Object item;
    public boolean enabled;
    public int mode;
    public int index;
    public int offset;
    public int size;
    public int count;
    public ArrayList entries;
    public ArrayList values;
    public Object content;
    public Object extra;
    public Object state;
    public Object result;
    public Object target;
    public Boolean allowed;
    public Boolean visible;
    public View view;
    public float fraction;
    public boolean ready;
}
