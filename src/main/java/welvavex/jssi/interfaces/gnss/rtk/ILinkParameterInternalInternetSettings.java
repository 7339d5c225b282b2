/*
 * Mobile internet link settings: APN, PIN, user and password, all strings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterInternalInternetSettings extends ILinkParameter {
   String getAPN();

   void setAPN(String apn);

   String getPIN();

   void setPIN(String pin);

   String getUser();

   void setUser(String user);

   String getPassword();

   void setPassword(String password);
}
