import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Build step (run with `java build/StageSources.java src=... out=... leftOut=...`): copies the source tree into
 * target/ less the files that build/left-out.txt names (glob patterns relative to src, '#' starts a comment),
 * so that the first commit's files stay where they are while the build brings them in part by part.
 */
public class StageSources {
  public static void main(String[] args) throws IOException {
    Map<String, String> a = new HashMap<>();
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path src = Paths.get(a.get("src")), out = Paths.get(a.get("out"));
    List<PathMatcher> leftOut = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(a.get("leftOut")))) {
      String p = line.replaceAll("#.*", "").trim();
      if (!p.isEmpty()) leftOut.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
    }
    if (Files.exists(out)) try (var w = Files.walk(out)) { w.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    int kept = 0, skipped = 0;
    try (var w = Files.walk(src)) {
      for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(f);
        if (leftOut.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
        Path to = out.resolve(rel);
        Files.createDirectories(to.getParent());
        Files.copy(f, to);
        kept++;
      }
    }
    System.out.println("StageSources: " + kept + " files staged, " + skipped + " left out (" + a.get("leftOut") + ")");
  }
}
