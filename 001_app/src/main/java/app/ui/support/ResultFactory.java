package app.ui.support;

/**
 * Looks up the class data registered for the given ClassId.
 */
public interface ResultFactory {
    ClassData findClass(ClassId classId);
}
