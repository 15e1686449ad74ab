/*
 * Pairs a parameterized member with one SolverCache per parameter. create builds each cache from
 * the parameter, its annotations and an optional name.
 */
package app.ui.support;

public final class MeasuredItems {

  public final AnnotationIntrospector layoutScope;

  public final AnnotatedWithParams content;

  public final SolverCache[] placeables;

  public final int count;

  public MeasuredItems(AnnotationIntrospector layoutScope, AnnotatedWithParams content,
                       SolverCache[] placeables, int count) {
    this.layoutScope = layoutScope;
    this.content = content;
    this.placeables = placeables;
    this.count = count;
  }

  public static MeasuredItems create(AnnotationIntrospector layoutScope,
                                     AnnotatedWithParams content, NameProvider[] names) {
    int size = content.getParameterCount();
    SolverCache[] placeables = new SolverCache[size];
    for (int i = 0; i < size; i++) {
      Member member = content.getParameter(i);
      int index = 17;
      Annotated annotated = layoutScope.annotate(member);
      // names may be null, which gives every parameter a null name; otherwise it needs at least
      // one entry per parameter or the indexing throws.
      NameProvider name = names != null ? names[i] : null;
      placeables[i] = new SolverCache(member, name, annotated, index);
    }
    return new MeasuredItems(layoutScope, content, placeables, size);
  }

  public final FullName getFullNameAt(int index) {
    // Reads the name stored in the cache's value field; a null name gives null instead of
    // throwing.
    NameProvider value = (NameProvider) this.placeables[index].value;
    return value != null ? value.getFullName() : null;
  }

  @Override
  public final String toString() {
    return this.content.toString();
  }
}
