package io.norvomex;

public final class R {
  private R() {
  }
}
