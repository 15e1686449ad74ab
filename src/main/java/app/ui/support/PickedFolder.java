/*
 * Value wrapper around a single TreeDocument. Equality, hash and string form all come from that
 * folder, so two wrappers holding equal folders compare equal and hash alike.
 */
package app.ui.support;

public final class PickedFolder extends BaseModel
{
    public final TreeDocument folder;

    public PickedFolder(TreeDocument ltreedocument)
    {
        folder = ltreedocument;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof PickedFolder)
            {
                PickedFolder pickedfolder = (PickedFolder)obj;
                // folder is dereferenced without a check, so a null folder throws
                // NullPointerException here.
                return folder.equals(pickedfolder.folder);
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    public final int hashCode()
    {
        // Hashing delegates to folder, so it stays consistent with equals.
        return folder.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder()).append("Picked(folder=").append(folder).append(")").toString();
    }
}
