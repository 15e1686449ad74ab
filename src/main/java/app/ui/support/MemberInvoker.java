/*
 * Abstracts a reflective member call, exposing the member, its parameters, its generic return type
 * and its varargs flag alongside an invoke that may throw reflection exceptions.
 */
package app.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberInvoker {
    public Object invoke(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public List getParameters();

    public Type getGenericReturnType();

    public Member getMember();

    public boolean isVarArgs();
}
