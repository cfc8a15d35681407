/*
 * Keeps an ordered list of name and object pairs, each a DexiEntry, and both lookups scan from the
 * start and return the first match or -1. The Add overloads append entries, and ToList and
 * ToStrings copy the objects or the names into new lists in entry order.
 */
package JalriTix;

import RemObjects.Elements.RTL.List;

import java.util.ArrayList;

public class DexiStrings<TDexiClass extends DexiObject> extends ArrayList<DexiEntry<TDexiClass>> {

   /**
    * Duplicates are allowed; IndexOf and IndexOfObject return only the earliest matching entry.
    */
   public void Add(String aStr, TDexiClass aObj) {
      super.add(new DexiEntry<>(aStr,aObj));
   }

   /**
    * A null object is stored with a null name, so getName is never called on it.
    */
   public void Add(TDexiClass aObj) {
      if (aObj == null)
          Add(null,aObj);
      else
         Add(aObj.getName(),aObj);
   }

   public int IndexOf(String aStr) {
      int Result = 0;

      Result = -1;
      for (int i = 0; i <= super.size() - 1; ++i)
         if (RemObjects.Elements.RTL.String.op_Equality(List.getItem__$mapped__(this, i).getStr(), aStr)) {
            Result = i;
            break;
         }
      return Result;
   }

   /**
    * Matches by reference identity, not by equals.
    */
   public int IndexOfObject(TDexiClass aObj) {
      int Result = 0;

      Result = -1;
      for (int i = 0; i <= super.size() - 1; ++i)
         if (List.getItem__$mapped__(this, i).getObj() == aObj) {
            Result = i;
            break;
         }
      return Result;
   }

   public DexiList<TDexiClass> ToList() {
      DexiList<TDexiClass> Result = null;
      int i = 0;
      Result = new DexiList<TDexiClass>();
      for (i = 0; i <= super.size() - 1; ++i)
         Result.add(List.getItem__$mapped__(this, i).getObj());
      return Result;
   }

   public ArrayList<String> ToStrings() {
      ArrayList<String> Result = null;
      int i = 0;
      Result = new ArrayList<String>();
      for (i = 0; i <= super.size() - 1; ++i)
         Result.add(List.getItem__$mapped__(this, i).getStr());
      return Result;
   }
}
