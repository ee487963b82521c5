// Stand-in for the Matisse picker's Glide thumbnail loader (the library is not served): the system picker draws its own thumbnails, so no member is called.
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
