// Stand-in for NewbieGuide's model.RelativeGuide (no registry serves the library): the type of the
// last addHighLight argument; the app always passes null, so it holds nothing.
package com.app.hubert.guide.model;

public class RelativeGuide {
}
