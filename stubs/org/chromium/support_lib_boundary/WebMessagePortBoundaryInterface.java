// Stand-in for webkit's WebMessagePort boundary interface (not served; dead code).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
