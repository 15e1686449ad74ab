/*
 * Serializable holder for a String name and a Class reference; nothing here sets either field.
 */
package app.ui.support;

import java.io.Serializable;

public final class ClassNameKey
        implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected String name;

    protected Class<?> clazz;
}
