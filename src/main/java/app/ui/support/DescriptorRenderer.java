/*
 * Turns a declaration descriptor into display text in one of three styles, chosen by an int mode
 * fixed at construction, with a shared instance for each style. A descriptor that is a Reporter is
 * rendered as its own name alone in every style. The styles differ in how they build the
 * surrounding path: from the descriptor's fq name, by walking up enclosing Scope containers, or by
 * recursing through containers down to a package.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import java.util.ArrayList;

public final class DescriptorRenderer implements StringResolver2 {
    // Renders the full fq name
    public static final DescriptorRenderer FQ_NAME = new DescriptorRenderer(0);
    // Renders the chain of enclosing class names
    public static final DescriptorRenderer NESTED_NAME = new DescriptorRenderer(1);
    // Renders the name qualified by its enclosing classes and package
    public static final DescriptorRenderer QUALIFIED_NAME = new DescriptorRenderer(2);
    /**
     * 0 selects the fq-name branch of render, 1 the enclosing-name branch, and any other value
     * falls through to renderQualifiedName.
     */
    public final int mode;

    public DescriptorRenderer(int i) {
        this.mode = i;
    }

    @Override
    public final String render(DeclarationDescriptor descriptor, NameRenderer renderer) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(renderer, "renderer");
                if (descriptor instanceof Reporter) {
                    Name name = ((Reporter) descriptor).getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    return renderer.renderName(name, false);
                }
                // The segments of the unsafe fq name are joined by renderPath and then handed to
                // renderer, so this is the only branch where renderer formats a full path.
                FqNameUnsafe fqName = DescriptorNames.getFqName(descriptor);
                Intrinsics.checkNotNullExpressionValue(fqName, "getFqName(...)");
                return renderer.renderFqName(RunningProcessScreens.renderPath(fqName.pathSegments()));
            case 1:
                Intrinsics.checkNotNullParameter(renderer, "renderer");
                if (descriptor instanceof Reporter) {
                    Name name2 = ((Reporter) descriptor).getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    return renderer.renderName(name2, false);
                }
                ArrayList listCreateListBuilder = new ArrayList();
                DeclarationElement declarationDescriptor = descriptor;
                // Collects names starting with the descriptor itself, then each enclosing
                // container while it is a Scope; the first container that is not a Scope adds no
                // name. Unlike mode 0, the joined result does not go through renderer.
                do {
                    listCreateListBuilder.add(declarationDescriptor.getName());
                    declarationDescriptor = declarationDescriptor.getContainingDeclaration();
                } while (declarationDescriptor instanceof Scope);
                return RunningProcessScreens.renderPath(new CheckedIndexList(listCreateListBuilder));
            default:
                Intrinsics.checkNotNullParameter(renderer, "renderer");
                return renderQualifiedName(descriptor);
        }
    }

    /**
     * Recurses upward through Scope containers and prefixes the path it gets back. For Inner
     * nested in Outer within a package whose path renders as a.b, the call for Outer returns
     * a.b.Outer and the call for Inner returns a.b.Outer.Inner.
     */
    public static String renderQualifiedName(DeclarationDescriptor declaration) {
        String strRenderPath;
        Name name = declaration.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String strRenderName = RunningProcessScreens.renderName(name);
        if (declaration instanceof Reporter) {
            return strRenderName;
        }
        DeclarationElement containingDeclaration = declaration.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
        if (containingDeclaration instanceof Scope) {
            // The cast requires every Scope container to also be a DeclarationDescriptor; the
            // recursion ends at the first container that is not a Scope.
            strRenderPath = renderQualifiedName((DeclarationDescriptor) containingDeclaration);
        } else if (containingDeclaration instanceof PackageDeclaration) {
            FqNameUnsafe unsafeFqName = ((PackageFragment) ((PackageDeclaration) containingDeclaration)).getFqName().toUnsafe();
            Intrinsics.checkNotNullParameter(unsafeFqName, "<this>");
            strRenderPath = RunningProcessScreens.renderPath(unsafeFqName.pathSegments());
        } else {
            // A container that is neither a Scope nor a PackageDeclaration gives no prefix.
            strRenderPath = null;
        }
        // An empty path, like the null case, yields the bare name, so no separator dot is added in
        // front of it.
        if (strRenderPath == null || strRenderPath.equals("")) {
            return strRenderName;
        }
        return strRenderPath + "." + strRenderName;
    }
}
