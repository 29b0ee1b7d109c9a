/*
 * Appends a titled, sorted listing of a map to a StringBuilder, showing camera2 characteristic,
 * request and result keys by their names. An empty map yields the single line "title: (None)".
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MetadataDumper {
    public static void dumpEntries(StringBuilder buf, String title, Map<?, ?> map) {
        if (!map.isEmpty()) {
            buf.append(title.concat("\n"));
            List<KeyValuePair> list = new ArrayList<>(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object objK = e.getKey();
                // Keys of any other type fall back to String.valueOf.
                String k = objK instanceof CameraCharacteristics.Key ? ((CameraCharacteristics.Key) objK).getName() : 
                    objK instanceof CaptureRequest.Key ? ((CaptureRequest.Key) objK).getName() : 
                    objK instanceof CaptureResult.Key ? ((CaptureResult.Key) objK).getName() : 
                    String.valueOf(objK);
                Object objV = e.getValue();
                String v;
                // Object arrays are expanded element by element; primitive arrays are not Object[]
                // and go through String.valueOf.
                if (objV instanceof Object[]) {
                    Object[] objArr = (Object[]) objV;
                    ElementFormatter formatter = new ElementFormatter(7);
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int index = 0;
                    for (Object obj : objArr) {
                        index++;
                        // The counter adds ", " only before the second and later elements, so
                        // elements a and b give "[a, b]" and an empty array gives "[]".
                        if (index > 1) {
                            sb.append((CharSequence) ", ");
                        }
                        ElementAppender.appendElement(sb, obj, formatter);
                    }
                    sb.append("]");
                    v = sb.toString();
                } else {
                    v = String.valueOf(objV);
                }
                list.add(new KeyValuePair(k, v));
            }
            // Pairs are ordered by EntryComparator(2) before printing. Each line is two spaces,
            // the key as returned by StringPadder.pad(50, key), a space, the value and a newline.
            for (KeyValuePair keyValuePair : (List<KeyValuePair>) CollectionUtils.sortedWith(list, new EntryComparator(2))) {
                buf.append("  " + StringPadder.pad(50, (String) keyValuePair.first) + " " + ((String) keyValuePair.second) + "\n");
            }
            return;
        }
        buf.append(title.concat(": (None)\n"));
    }
}
