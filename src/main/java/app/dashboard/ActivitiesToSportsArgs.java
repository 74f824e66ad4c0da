/*
 * Packs one sport type model into navigation arguments. The model is kept in a string-keyed map.
 * getArguments turns it into a Bundle entry as a Parcelable or Serializable. equals, hashCode and
 * toString all read it back through getSportTypeModel.
 */
package app.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zalvaria.model.SportTypeModel;
import com.pristyn.exact.R;

import java.io.Serializable;
import java.util.HashMap;

import util.StringBuilders;

// Navigation action from the activities screen to the sports screen, carrying the chosen sport type.
public final class ActivitiesToSportsArgs implements NavDirections {
   /**
    * The only key used is "sportTypeModel". The constructor always puts that key, even for a null
    * model, so getArguments and equals find it present for any instance built through it.
    */
   public final HashMap arguments = new HashMap();

   public ActivitiesToSportsArgs(SportTypeModel sportTypeModel) {
      this.arguments.put("sportTypeModel", sportTypeModel);
   }

   @Override
   public final Bundle getArguments() {
      // An instance whose map lacks the key yields an empty Bundle.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("sportTypeModel")) {
         SportTypeModel sportTypeModel = (SportTypeModel)this.arguments.get("sportTypeModel");
         // The branch depends on the class, not the value. If the class is Parcelable, or the
         // value is null, the model goes through putParcelable. Otherwise a Serializable class
         // goes through putSerializable, and any other class throws UnsupportedOperationException.
         if (!Parcelable.class.isAssignableFrom(SportTypeModel.class) && sportTypeModel != null) {
            if (Serializable.class.isAssignableFrom(SportTypeModel.class)) {
               bundle.putSerializable("sportTypeModel", (Serializable)Serializable.class.cast(sportTypeModel));
            } else {
               String className = SportTypeModel.class.getName();
               StringBuilder message = new StringBuilder();
               message.append(className);
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }
         } else {
            bundle.putParcelable("sportTypeModel", (Parcelable)Parcelable.class.cast(sportTypeModel));
         }
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ActivitiesToSportsArgs that = (ActivitiesToSportsArgs)other;
         // Two instances are equal when both or neither hold the key and their models are equal or
         // both null. The action id is the same for every instance, so it is not compared.
         if (this.arguments.containsKey("sportTypeModel") != that.arguments.containsKey("sportTypeModel")) {
            return false;
         } else {
            return this.getSportTypeModel() != null ? this.getSportTypeModel().equals(that.getSportTypeModel()) : that.getSportTypeModel() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      // Appends the model's string form, or "null", and a closing brace to the prefix that carries
      // the action id.
      StringBuilder builder = StringBuilders.of("ActionNavActivitiesToSports(actionId=", R.id.action_nav_activities_to_sports, "){sportTypeModel=");
      builder.append(this.getSportTypeModel());
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final int getActionId() {
      return R.id.action_nav_activities_to_sports;
   }

   public final SportTypeModel getSportTypeModel() {
      return (SportTypeModel)this.arguments.get("sportTypeModel");
   }

   @Override
   public final int hashCode() {
      int modelHash;
      if (this.getSportTypeModel() != null) {
         modelHash = this.getSportTypeModel().hashCode();
      } else {
         modelHash = 0;
      }

      // With a null model the hash is (0 + 31) * 31 + action id, which is 961 plus the id. A
      // non-null model adds 31 times its own hash on top of that.
      return (modelHash + 31) * 31 + R.id.action_nav_activities_to_sports;
   }
}
