/*
 * A parameter holding a package name and a context, with the context typed as Object.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterAndroidServiceSettings extends IConnectionParameter {
  Object getContext();

  String getPackageName();

  void setContext(Object context);

  void setPackageName(String packageName);
}
