"""Swaps the anim and attr type ids in the resources.arsc of an apk that aapt built.

The checked-in R.java gives anim type 0x7f01 and attr 0x7f02, but aapt always makes attr type 1,
so res/values/public.xml pins anim at 0x7f02. This turns the two around: the type and type-spec
chunks get each other's id, and the package's type-name pool swaps its first two names. No
resource of this project refers to an attr or anim id from another resource, so nothing else
holds those ids. Usage: swap_anim_attr.py APK
"""
import os
import struct
import sys
import zipfile

RES_STRING_POOL = 0x0001
RES_TABLE_PACKAGE = 0x0200
RES_TABLE_TYPE = 0x0201
RES_TABLE_TYPE_SPEC = 0x0202


def pool_string(data, pool, index):
    count, _, flags, strings_start = struct.unpack_from('<IIII', data, pool + 8)
    offset = struct.unpack_from('<I', data, pool + 28 + 4 * index)[0]
    at = pool + strings_start + offset
    if flags & 0x100:  # UTF-8: char count, byte count (one byte each for short names), bytes
        return bytes(data[at + 2:at + 2 + data[at + 1]]).decode('utf-8')
    length = struct.unpack_from('<H', data, at)[0]
    return bytes(data[at + 2:at + 2 + 2 * length]).decode('utf-16-le')


def swap(data):
    pos = struct.unpack_from('<H', data, 2)[0]  # past the table header
    while pos < len(data):
        chunk, header, size = struct.unpack_from('<HHI', data, pos)
        if chunk == RES_TABLE_PACKAGE:
            types = pos + struct.unpack_from('<I', data, pos + 268)[0]
            if [pool_string(data, types, i) for i in (0, 1)] != ['attr', 'anim']:
                sys.exit('swap_anim_attr: type names are not attr, anim')
            first = types + 28
            data[first:first + 8] = data[first + 4:first + 8] + data[first:first + 4]
            sub = pos + header
            while sub < pos + size:
                kind, _, length = struct.unpack_from('<HHI', data, sub)
                if kind in (RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC) and data[sub + 8] in (1, 2):
                    data[sub + 8] = 3 - data[sub + 8]
                sub += length
        pos += size
    return data


def main(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as source, zipfile.ZipFile(tmp, 'w') as target:
        for info in source.infolist():
            data = source.read(info)
            if info.filename == 'resources.arsc':
                data = bytes(swap(bytearray(data)))
            target.writestr(info, data)
    os.replace(tmp, apk)


if __name__ == '__main__':
    main(sys.argv[1])
