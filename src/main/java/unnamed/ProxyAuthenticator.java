/*
 * Supplies one fixed username and password each time java.net asks for credentials; the other
 * fields are not used here.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class ProxyAuthenticator extends Authenticator {

   public String password;
   public AuthSource fieldSource;
   public String username;
   public AuthRegistry fieldRegistry;
   public AuthKeys fieldKeys;
   public AuthConnection fieldHttp;

   public ProxyAuthenticator(String username, String password) {
      this.username = username;
      this.password = password;
   }

   @Override
   public PasswordAuthentication getPasswordAuthentication() {
      // password must not be null or toCharArray throws; each request builds a new char array.
      return new PasswordAuthentication(this.username, this.password.toCharArray());
   }
}
