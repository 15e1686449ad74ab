/*
 * Declares an abstract base type adding no members to JsonSerializerBase.
 */
package app.ui.support;

public abstract class BaseStyle2 extends JsonSerializerBase {}
