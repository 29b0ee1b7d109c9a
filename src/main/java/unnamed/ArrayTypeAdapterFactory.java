/*
 * Gson factory that supplies adapters for array types, built from the adapter Gson resolves for
 * the element type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    Type type = typeToken.getType();
    boolean generic = type instanceof GenericArrayType;
    // Returning null for anything that is neither a GenericArrayType nor an array Class lets Gson
    // try its other factories.
    if (!generic && (!(type instanceof Class) || !((Class) type).isArray())) {
      return null;
    }

    // A generic array such as List<String>[] keeps its parameterized component type, while
    // String[] yields String.class.
    Type componentType =
        generic
            ? ((GenericArrayType) type).getGenericComponentType()
            : ((Class<?>) type).getComponentType();

    TypeAdapter componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
    // The erased element class, List for List<String>[], goes to the array adapter as the element
    // class of the array it builds.
    final Class<?> rawComponentType = $Gson$Types.getRawType(componentType);
    return new ArrayTypeAdapter(gson, componentTypeAdapter, rawComponentType);
  }
}
