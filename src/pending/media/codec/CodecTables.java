/*
 * Builds static lookup tables once, in the class initializer, from fixed Integer values and
 * DynamicRangeType constants. levelChildren and levelParents each map an Integer key to a set of
 * related Integer keys. mimeTypeProfiles maps a video MIME type string to a map from
 * DynamicRangeType to an Integer. The class is abstract and has only static members, so callers
 * read the tables directly; HashMap.get returns null for any key that is not listed.
 */
package media.codec;

import camera.DynamicRangeType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class CodecTables {
   /**
    * Field initializers run before the static block, in textual order, so both maps already exist
    * when the block fills them.
    */
   public static final HashMap levelChildren = new HashMap<>();
   public static final HashMap levelParents = new HashMap<>();
   /**
    * Keys are MIME strings. Each value is a HashMap from DynamicRangeType to Integer, with no
    * entry for a dynamic range that codec's table does not list.
    */
   public static final HashMap mimeTypeProfiles;

   static {
      // Successor of each level; filled in but never exposed
      HashMap nextLevels = new HashMap<>();
      mimeTypeProfiles = new HashMap<>();
      Integer eight = 8;
      List onlyEight = Collections.singletonList(eight);
      // Each list is copied into its own mutable HashSet; the Arrays.asList and singletonList
      // results themselves are never stored.
      levelChildren.put(eight, new HashSet<>(onlyEight));
      Integer ten = 10;
      List onlyTen = Collections.singletonList(ten);
      levelChildren.put(ten, new HashSet<>(onlyTen));
      Integer zero = 0;
      Integer two = 2;
      Integer[] rootChildren = new Integer[2];
      rootChildren[0] = eight;
      Integer one = 1;
      rootChildren[1] = ten;
      List rootChildList = Arrays.asList(rootChildren);
      // Key 0 has children 8 and 10, while 8 and 10 each list only themselves.
      levelChildren.put(zero, new HashSet<>(rootChildList));
      Integer five = 5;
      Integer[] rootParents = new Integer[5];
      rootParents[0] = zero;
      rootParents[1] = one;
      rootParents[2] = two;
      Integer three = 3;
      rootParents[3] = three;
      Integer four = 4;
      rootParents[4] = four;
      List rootParentList = Arrays.asList(rootParents);
      // levelParents ends up as 0 → {0,1,2,3,4}, 1 → {0}, 2 → {1,2,3,4}, 3 → {1}, 4 → {2}, 5 →
      // {3}, 6 → {4}.
      levelParents.put(zero, new HashSet<>(rootParentList));
      List onlyZero = Collections.singletonList(zero);
      levelParents.put(one, new HashSet<>(onlyZero));
      List oneToFour = Arrays.asList(new Integer[]{one, two, three, four});
      levelParents.put(two, new HashSet<>(oneToFour));
      List onlyOne = Collections.singletonList(one);
      levelParents.put(three, new HashSet<>(onlyOne));
      List onlyTwo = Collections.singletonList(two);
      levelParents.put(four, new HashSet<>(onlyTwo));
      List onlyThree = Collections.singletonList(three);
      levelParents.put(five, new HashSet<>(onlyThree));
      Integer six = 6;
      List onlyFour = Collections.singletonList(four);
      levelParents.put(six, new HashSet<>(onlyFour));
      // nextLevels maps 0 → 1, 1 → 3, 2 → 4, 3 → 5 and 4 → 6.
      nextLevels.put(zero, one);
      nextLevels.put(one, three);
      nextLevels.put(two, four);
      nextLevels.put(three, five);
      nextLevels.put(four, six);
      HashMap hevcProfiles = new HashMap<>();
      DynamicRangeType sdr = DynamicRangeType.SDR;
      hevcProfiles.put(sdr, one);
      DynamicRangeType hlg = DynamicRangeType.HLG;
      hevcProfiles.put(hlg, two);
      DynamicRangeType hdr10 = DynamicRangeType.HDR10;
      Integer profile4096 = 4096;
      hevcProfiles.put(hdr10, profile4096);
      DynamicRangeType hdr10Plus = DynamicRangeType.HDR10_PLUS;
      Integer profile8192 = 8192;
      hevcProfiles.put(hdr10Plus, profile8192);
      // The AV1 table repeats the HEVC entries exactly.
      HashMap av1Profiles = new HashMap<>();
      av1Profiles.put(sdr, one);
      av1Profiles.put(hlg, two);
      av1Profiles.put(hdr10, profile4096);
      av1Profiles.put(hdr10Plus, profile8192);
      // VP9 differs from HEVC only for HLG (4) and HDR10_PLUS (16384).
      HashMap vp9Profiles = new HashMap<>();
      vp9Profiles.put(sdr, one);
      vp9Profiles.put(hlg, four);
      vp9Profiles.put(hdr10, profile4096);
      vp9Profiles.put(hdr10Plus, 16384);
      // The Dolby Vision table lists only the two Dolby Vision ranges, so an SDR or HDR10 lookup
      // here returns null.
      HashMap dolbyVisionProfiles = new HashMap<>();
      dolbyVisionProfiles.put(DynamicRangeType.DOLBY_VISION_10_BIT, 256);
      dolbyVisionProfiles.put(DynamicRangeType.DOLBY_VISION_8_BIT, 512);
      mimeTypeProfiles.put("video/hevc", hevcProfiles);
      mimeTypeProfiles.put("video/av01", av1Profiles);
      mimeTypeProfiles.put("video/x-vnd.on2.vp9", vp9Profiles);
      mimeTypeProfiles.put("video/dolby-vision", dolbyVisionProfiles);
   }
}
