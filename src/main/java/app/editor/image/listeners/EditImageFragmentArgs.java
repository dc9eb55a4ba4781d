/*
 * Holds navigation arguments in a raw map and reads the image URI from the "imageUri" key; equals,
 * hashCode and toString all go through getImageUri.
 */
package app.editor.image.listeners;

import java.util.HashMap;

public class EditImageFragmentArgs {
   public final HashMap arguments = new HashMap();

   public String getImageUri() {
      return (String)this.arguments.get("imageUri");
   }

   @Override
   public boolean equals(Object ob) {
      if(this == ob) {
         return true;
      } else if(ob != null) {
         Class otherClass = ob.getClass();
         if(EditImageFragmentArgs.class == otherClass) {
            EditImageFragmentArgs other = (EditImageFragmentArgs)ob;
            // Key presence is compared first, so a map holding "imageUri" mapped to null differs
            // from one without the key, even though both read null.
            if(this.arguments.containsKey("imageUri") != other.arguments.containsKey("imageUri")) {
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
    * Adds the URI string's hash to 31; with no URI the result is 31 + 0 = 31.
    */
   @Override
   public int hashCode() {
      int result = 31;
      int uriHash;
      if(this.getImageUri() != null)
         uriHash = this.getImageUri().hashCode();
      else
         uriHash = 0;
      return result + uriHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("EditImageFragmentArgs{imageUri=");
      builder.append(this.getImageUri());
      builder.append("}");
      return builder.toString();
   }
}
