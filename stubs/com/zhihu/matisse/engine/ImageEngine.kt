// Stand-in for the Matisse picker's thumbnail loader type (the library is not served): the system picker draws its own thumbnails, so no member is called.
package com.zhihu.matisse.engine

interface ImageEngine
