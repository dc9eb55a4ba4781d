/*
 * Wraps navigation arguments in a raw map keyed "image_uri"; equality, hash and text form all read
 * the URI through getImageUri.
 */
package editor.crop.ui;

import java.util.HashMap;

public class CropImageArgs {
   public final HashMap arguments = new HashMap();

   public String getImageUri() {
      return (String)this.arguments.get("image_uri");
   }

   @Override
   public boolean equals(Object ob) {
      if(this == ob) {
         return true;
      } else if(ob != null) {
         Class otherClass = ob.getClass();
         if(CropImageArgs.class == otherClass) {
            CropImageArgs other = (CropImageArgs)ob;
            // A key mapped to null and a missing key both read null, yet compare unequal because
            // key presence is checked first.
            if(this.arguments.containsKey("image_uri") != other.arguments.containsKey("image_uri")) {
               return false;
            } else {
               if(this.getImageUri() != null) {
                  if(!this.getImageUri().equals(other.getImageUri())) {
                     return false;
                  }
               } else if(other.getImageUri() != null) {
                  return false;
               }
               return true;
            }
         }
      }

      return false;
   }

   /**
    * The result is 31 plus the URI string's hash, or 31 alone when there is no URI.
    */
   @Override
   public int hashCode() {
      int result = 31;
      int uriHash;
      if(this.getImageUri() != null) {
         uriHash = this.getImageUri().hashCode();
      } else {
         uriHash = 0;
      }

      return result + uriHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CropImageFragmentArgs{imageUri=");
      builder.append(this.getImageUri());
      builder.append("}");
      return builder.toString();
   }
}
